package app.billing4

import app.chatsettings.ChatSettingsListener

import com.google.firebase.components.ComponentRegistrar

import ud.b_2
import ud.e_2

class ComponentRegistrarWrapper : e_2 {

    /**
     * Component order is kept. Components without a name are returned unchanged.
     */
    override fun a(registrar: ComponentRegistrar): List<b_2<*>> =
        registrar.components.map { c ->
            val name = c.a
            if (name != null) {
                // Named components are rebuilt with a factory made from the name and the original component.
                b_2(name, c.b, c.c, c.d, c.e, ChatSettingsListener(4, name, c), c.g)
            } else {
                c
            }
        }

    companion object {
        /**
         * Returns null when no ServiceTags entry has the id. If ids repeat, the first match wins.
         */
        fun findById(id: String): ServiceTags? = ServiceTags.entries.find { it.id == id }
    }
}
