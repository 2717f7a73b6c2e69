/*
 * Holds the tool items and, in b(), stores them in a new Bundle as a Parcelable array under
 * "tools".
 */
package app.chat3

import android.os.Bundle
import com.cyridex.feature_chat.presentation.tools.ToolItem
import app.setup2.D_2

data class OpenChatTools(
    val tools: Array<ToolItem>
) : D_2 {

    override fun a(): Int {
        return R.id.action_global_chat_tools_dest
    }

    override fun b(): Bundle {
        val result = Bundle()
        result.putParcelableArray("tools", this.tools)
        return result
    }
}
