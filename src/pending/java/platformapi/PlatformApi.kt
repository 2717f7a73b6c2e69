/*
 * Static helpers that forward to Android framework APIs. They cover reading credential results
 * from a credential-service Intent, accessibility node and event flags, fling velocity limits,
 * line height and predictive-back event fields. @JvmStatic lets Java callers invoke them on the
 * class itself. Each method takes the framework object as a parameter, makes one call on it and
 * keeps no state. The two Intent parsers return null when their extra is absent.
 */
package platformapi

import android.content.Intent
import android.credentials.GetCredentialException
import android.credentials.GetCredentialResponse
import android.graphics.Rect
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.window.BackEvent
import com.bumptech.glide.CredentialExceptionFactory
import app.credentials2.CredentialResponse
import credentials.CredentialBaseException
import credential.support.CredentialUtils

object PlatformApi {
    /**
     * Reads the GetCredentialException stored under the credential service's exception extra, then
     * passes its message and type to CredentialExceptionFactory to build the returned exception.
     */
    @JvmStatic
    fun parseCredentialException(intent: Intent): CredentialBaseException? {
        val credentialException = intent.getSerializableExtra(
            "android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION",
            GetCredentialException::class.java,
        ) ?: return null
        return CredentialExceptionFactory.createException(credentialException.message, credentialException.type)
    }

    /**
     * Unpacks the GetCredentialResponse extra: the credential's data bundle and type string go to
     * CredentialUtils, and its result is wrapped in a CredentialResponse.
     */
    @JvmStatic
    fun parseCredentialResponse(intent: Intent): CredentialResponse? {
        val response = intent.getParcelableExtra(
            "android.service.credentials.extra.GET_CREDENTIAL_RESPONSE",
            GetCredentialResponse::class.java,
        ) ?: return null
        val baseCredential = CredentialUtils.getCredentialFromBundle(
            response.credential.data,
            response.credential.type,
        )
        return CredentialResponse(baseCredential)
    }

    @JvmStatic
    fun getScrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
    }

    /**
     * axis is a MotionEvent axis constant. The value comes from the tracker's most recent
     * computeCurrentVelocity call, so that call must come first.
     */
    @JvmStatic
    fun getAxisVelocity(velocityTracker: VelocityTracker, axis: Int): Float {
        return velocityTracker.getAxisVelocity(axis)
    }

    /**
     * Writes the node's window-relative bounds into outBounds in place instead of returning a new
     * Rect.
     */
    @JvmStatic
    fun getBoundsInWindow(nodeInfo: AccessibilityNodeInfo, outBounds: Rect) {
        nodeInfo.getBoundsInWindow(outBounds)
    }

    @JvmStatic
    fun getContainerTitle(nodeInfo: AccessibilityNodeInfo): CharSequence? {
        return nodeInfo.containerTitle
    }

    /**
     * Velocity limits depend on the input device id, source and axis, so a touchscreen and a
     * rotary encoder can get different values, in pixels per second.
     */
    @JvmStatic
    fun getScaledMaximumFlingVelocity(
        viewConfiguration: ViewConfiguration,
        deviceId: Int,
        source: Int,
        axis: Int,
    ): Int {
        return viewConfiguration.getScaledMaximumFlingVelocity(deviceId, source, axis)
    }

    /**
     * Callers can treat velocities below this value as too slow to start a fling.
     */
    @JvmStatic
    fun getScaledMinimumFlingVelocity(
        viewConfiguration: ViewConfiguration,
        deviceId: Int,
        source: Int,
        axis: Int,
    ): Int {
        return viewConfiguration.getScaledMinimumFlingVelocity(deviceId, source, axis)
    }

    @JvmStatic
    fun isAccessibilityDataSensitive(nodeInfo: AccessibilityNodeInfo): Boolean {
        return nodeInfo.isAccessibilityDataSensitive
    }

    @JvmStatic
    fun isRequestFromAccessibilityTool(accessibilityManager: AccessibilityManager): Boolean {
        return accessibilityManager.isRequestFromAccessibilityTool
    }

    /**
     * Fraction of the back gesture completed, from 0 to 1.
     */
    @JvmStatic
    fun getProgress(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    /**
     * Sets the flag on an outgoing event, while the next setter sets it on a node, so callers set
     * both objects separately.
     */
    @JvmStatic
    fun setEventAccessibilityDataSensitive(
        accessibilityEvent: AccessibilityEvent,
        sensitive: Boolean,
    ) {
        accessibilityEvent.isAccessibilityDataSensitive = sensitive
    }

    @JvmStatic
    fun setAccessibilityDataSensitive(nodeInfo: AccessibilityNodeInfo, sensitive: Boolean) {
        nodeInfo.isAccessibilityDataSensitive = sensitive
    }

    /**
     * unit is a TypedValue complex unit such as COMPLEX_UNIT_SP, so the height follows the chosen
     * unit rather than raw pixels.
     */
    @JvmStatic
    fun setLineHeightWithUnit(textView: TextView, unit: Int, lineHeight: Float) {
        textView.setLineHeight(unit, lineHeight)
    }

    /**
     * Returns BackEvent.EDGE_LEFT or EDGE_RIGHT, depending on the edge where the swipe began.
     */
    @JvmStatic
    fun getSwipeEdge(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }

    /**
     * Current touch position of the back gesture on the x axis, with getTouchY giving the y axis.
     */
    @JvmStatic
    fun getTouchX(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    @JvmStatic
    fun getTouchY(backEvent: BackEvent): Float {
        return backEvent.touchY
    }
}
