/*
 * Holds an ImageProPromptProvider so it can be passed as one object.
 */
package app.chat2

import app.prompts2.ImageProPromptProvider

class ImageProPromptHolder(val imageProPromptProvider: ImageProPromptProvider)
