/*
 * Runnable that calls a method on the stored RecyclerView chosen by kind: kind 1 calls N(), while
 * kind 0 and every other value call e0(0), so only 1 differs.
 */
package app.prompts.list

import androidx.recyclerview.widget.RecyclerView

class ScrollTask : Runnable {
    val kind: Int
    val view: RecyclerView

    constructor(kind: Int, view: RecyclerView) {
        this.kind = kind
        this.view = view
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                (this.view as RecyclerView).e0(0)
            }

            else -> {
                val view = this.view as RecyclerView
                when (this.kind) {
                    1 -> {
                        view.N()
                    }

                    else -> {
                        view.e0(0)
                    }
                }
            }
        }
    }
}
