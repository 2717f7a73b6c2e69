package unnamed

import android.os.Build

/** The support page's address, with the device and system that the request comes from. */
class UrlProvider {
    fun buildSupportUrl(): String =
        "https://company.example/chat_android/support/?devname=${Build.MODEL}&osver=${Build.VERSION.RELEASE}"
}
