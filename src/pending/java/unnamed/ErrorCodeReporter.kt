/*
 * Records why text-to-speech fell back to the standard engine and then makes the switch. When
 * reporting is enabled, run() maps the error code to a reason string, attaches it to a
 * switched_tts_to_standard event and sends the event through the TTS analytics tracker. Whether or
 * not reporting is on, it then sets useStandardTts on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The owner supplies the reporting flag, the analytics tracker and the TTS settings that run()
 * changes.
 */
private class ErrorCodeReporter(private val owner: ModelConfig, private val errorCode: Int) {
    suspend fun run() {
        if (owner.reportingEnabled) {
            // Maps the player error code to the reason name sent with the event.
            val reason = when (errorCode) {
                // Positive codes come in bands of a thousand by category: 1xxx general, 2xxx I/O,
                // 3xxx parsing, 4xxx decoding, 5xxx audio track and 6xxx DRM. The negative codes
                // below form a separate set. Any other value, 0 included, becomes unknown_code.
                // For example, 2002 gives io_network_connection_timeout, while 2009 falls through
                // to unknown_code.
                1000 -> "unspecified"
                1001 -> "remote_error"
                1002 -> "behind_live_window"
                1003 -> "code_timeout"
                1004 -> "failed_runtime_check"
                2000 -> "io_unspecified"
                2001 -> "io_network_connection_failed"
                2002 -> "io_network_connection_timeout"
                2003 -> "io_invalid_http_content_type"
                2004 -> "io_bad_http_status"
                2005 -> "io_file_not_found"
                2006 -> "io_no_permission"
                2007 -> "io_cleartext_not_permitted"
                2008 -> "io_read_position_out_of_range"
                3001 -> "parsing_container_malformed"
                3002 -> "parsing_manifest_malformed"
                3003 -> "parsing_container_unsupported"
                3004 -> "parsing_manifest_unsupported"
                4001 -> "decoder_init_failed"
                4002 -> "decoder_query_failed"
                4003 -> "decoding_failed"
                4004 -> "decoding_format_exceeds_capabilities"
                4005 -> "decoding_format_unsupported"
                5001 -> "audio_track_init_failed"
                5002 -> "audio_track_write_failed"
                5003 -> "audio_track_offload_write_failed"
                5004 -> "audio_track_offload_init_failed"
                6000 -> "drm_unspecified"
                6001 -> "drm_scheme_unsupported"
                6002 -> "drm_provisioning_failed"
                6003 -> "drm_content_error"
                6004 -> "drm_license_acquisition_failed"
                6005 -> "drm_disallowed_operation"
                6006 -> "drm_system_error"
                6007 -> "drm_device_revoked"
                6008 -> "drm_license_expired"
                -6 -> "not_supported"
                -4 -> "permission_denied"
                -3 -> "bad_value"
                -2 -> "invalid_state"
                -100 -> "disconnected"
                -102 -> "authentication_expired"
                -103 -> "premium_account_required"
                -104 -> "concurrent_stream_limit"
                -105 -> "parental_control_restricted"
                -106 -> "not_available_in_region"
                -107 -> "skip_limit_reached"
                -108 -> "setup_required"
                -109 -> "end_of_playlist"
                -110 -> "content_already_playing"
                else -> "unknown_code"
            }
            // Each event carries a single reason property, and one event is tracked per run while
            // reporting is on.
            val event = AnalyticsEvent("switched_tts_to_standard")
            event.addProperty("reason", reason)
            owner.ttsAnalytics.tracker.trackEvent(event)
        }
        // Main.immediate runs the block at once when already on the main thread and otherwise
        // dispatches it there. The switch happens even when reporting is disabled.
        withContext(Dispatchers.Main.immediate) {
            owner.ttsSettings.useStandardTts = true
        }
    }
}
