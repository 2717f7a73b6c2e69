// Part of the Firebase In-App Messaging stand-in (see FirebaseInAppMessaging.kt): a message and
// the action a click on it takes.
package com.google.firebase.inappmessaging.model

class CampaignMetadata(val campaignId: String, val campaignName: String)

class Action(val actionUrl: String?)

class InAppMessage(val campaignMetadata: CampaignMetadata?)
