/*
 * Holds a single ChatServiceClient so it can be passed around as one object.
 */
package app.chat2

import chat.service.ChatServiceClient

class ServiceInteractorHolder(
    val serviceInteractor:ChatServiceClient
)
