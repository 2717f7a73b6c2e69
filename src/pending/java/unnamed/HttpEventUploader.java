/*
 * Posts a batch of analytics events as a JSON body over HTTP and wraps the status and response
 * text in an UploadResponse. The endpoint is the config's explicit server URL, or, when that is
 * null, one picked from the region and batch-mode settings. The body is built by hand from an
 * UploadRequest and sent as UTF-8. Once the connection is open, every exit path disconnects it. A
 * malformed URL is reported and gives a null result, while failures during writing or the status
 * read are rethrown as IOException.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Date;

import kotlin.text.Charsets;

import org.json.JSONException;

public final class HttpEventUploader implements EventUploader {
    /**
     * Supplies the endpoint settings, API key and minimum id length for each upload.
     */
    public final AnalyticsConfig config;

    public HttpEventUploader(AnalyticsConfig config) {
        super();
        this.config = config;
    }

    public UploadResponse upload(String events, String sdkMetadata) throws IOException, JSONException {
        String string;
        AnalyticsConfig config = this.config;
        // An explicit server URL wins; the region and batch flags are consulted only when it is
        // null.
        String r = config.getServerUrl();
        if (r == null) {
            ServerRegion s = config.getServerRegion();
            ServerRegion euRegion = ServerRegion.EU;
            // There are four endpoints: EU with batch, EU without batch, the default region with
            // batch, and the default region without batch. For example, region EU with batch mode
            // off picks the EU HTTP API path.
            if (s == euRegion && config.useBatchMode()) {
                r = "https://api.eu.amplitude.com/batch";
            } else if (config.getServerRegion() == euRegion) {
                r = "https://api.eu.amplitude.com/2/httpapi";
            } else if (config.useBatchMode()) {
                r = "https://api2.amplitude.com/batch";
            } else {
                r = "https://api2.amplitude.com/2/httpapi";
            }
        }
        URL url;
        try {
            url = new URL(r);
        } catch (MalformedURLException e) {
            ErrorReporter.reportError("Attempted to use malformed url: ".concat(r), e);
            return null;
        }
        URLConnection openConnection = url.openConnection();
        // The cast assumes an http or https URL; any other scheme makes it throw
        // ClassCastException.
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        httpURLConnection.setRequestProperty("Accept", "application/json");
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        // Allows 15 s to connect and 20 s to read, so a stalled server ends in an IOException
        // instead of hanging.
        httpURLConnection.setConnectTimeout(15000);
        httpURLConnection.setReadTimeout(20000);
        // The caller's events and metadata and the config's key and minimum id length go in; the
        // upload time and its date formatter are read back from this request object below.
        UploadRequest request = new UploadRequest(config.apiKey, events, config.getMinIdLength(), sdkMetadata, 0L, 16, null);
        StringBuilder sb = new StringBuilder();
        // Values are joined without JSON escaping. So events and sdkMetadata must already be valid
        // JSON text, and the API key must contain no quotes.
        sb.append("{\"api_key\":\"" + request.apiKey + "\",");
        Date date = new Date(request.clientUploadTime);
        string = request.dateFormat.format(date);
        sb.append("\"client_upload_time\":\"" + string + "\",");
        sb.append("\"events\":" + request.events);
        // Optional sections are added only when set. For example, with both null the body holds
        // only api_key, client_upload_time and events.
        if (request.minIdLength != null) {
            sb.append(",\"options\":{\"min_id_length\":" + request.minIdLength + "}");
        }
        if (request.sdkMetadata != null) {
            sb.append(",\"request_metadata\":{\"sdk\":" + request.sdkMetadata + "}");
        }
        sb.append("}");
        String sb2 = sb.toString();
        Charset charset = Charsets.UTF_8;
        byte[] bytes = sb2.getBytes(charset);
        OutputStream outputStream = null;
        int responseCode;
        try {
            outputStream = httpURLConnection.getOutputStream();
            outputStream.write(bytes, 0, bytes.length);
            // The body stream is closed before the status is requested, and the getResponseCode
            // call waits for the server's reply.
            httpURLConnection.getOutputStream().close();
            responseCode = httpURLConnection.getResponseCode();
        } catch (IOException e) {
            // On failure the stream is closed quietly and the connection dropped before the
            // original exception is rethrown to the caller.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            httpURLConnection.disconnect();
            throw e;
        }
        InputStream inputStream = null;
        UploadResponse response;
        try {
            String body = null;
            // any I/O failure while reading the response is reported as a timeout (408)
            boolean failed = false;
            try {
                try {
                    // An error status makes getInputStream throw, so the error stream is read
                    // instead to keep the server's reply text.
                    inputStream = httpURLConnection.getInputStream();
                } catch (IOException unused) {
                    inputStream = httpURLConnection.getErrorStream();
                }
                // getErrorStream can return null, and then the body stays null while the real
                // status code is still used.
                if (inputStream != null) {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        body = IoUtils.readText(bufferedReader);
                    } catch (Throwable th) {
                        // Closes the reader before the read failure is rethrown; an IOException
                        // then reaches the 408 handling below.
                        Closeables.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                }
            } catch (IOException unused2) {
                failed = true;
            }
            UploadResponse.Companion.getClass();
            if (failed) {
                response = UploadResponse.Factory.create(408, null);
            } else {
                response = UploadResponse.Factory.create(responseCode, body);
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            httpURLConnection.disconnect();
            throw th;
        }
        // On the normal path the stream and connection are also released before returning.
        if (inputStream != null) {
            inputStream.close();
        }
        httpURLConnection.disconnect();
        return response;
    }
}
