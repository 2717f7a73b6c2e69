/*
 * Stand-in for the AI backend's speech route (part of the one stand-in server, BackendServer):
 * audio/speech "reads" the request's input aloud as WAV (no speech model runs here, and the JDK
 * has no MP3 encoder): each word is a tone of 0.2 s whose pitch comes from its letters, with a
 * short pause between words. An empty input is refused.
 */
package backend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;

public final class SpeechRoutes {
    private SpeechRoutes() {
    }

    static final int RATE = 16000;

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("POST audio/speech", SpeechRoutes::speech);
    }

    private static BackendServer.Reply speech(BackendServer.Request request) {
        String input = request.json().has("input") ? request.json().get("input").getAsString().trim() : "";
        if (input.isEmpty()) {
            return new BackendServer.Reply(400, "application/json", List.of("{\"error\":\"input is empty\"}"));
        }
        return new BackendServer.Reply(200, "audio/wav", wav(input.split("\\s+")));
    }

    /** 16-bit mono PCM at 16 kHz in a WAV container: a tone and a pause for each word. */
    static byte[] wav(String[] words) {
        int tone = RATE / 5;
        int pause = RATE / 20;
        int samples = words.length * (tone + pause);
        ByteBuffer out = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        out.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16);
        out.put("data".getBytes()).putInt(samples * 2);
        for (String word : words) {
            double hertz = 200 + Math.floorMod(word.toLowerCase().hashCode(), 400);
            for (int i = 0; i < tone; i++) out.putShort((short) (Math.sin(2 * Math.PI * hertz * i / RATE) * 8000));
            for (int i = 0; i < pause; i++) out.putShort((short) 0);
        }
        return out.array();
    }
}
