/*
 * Registers a Firebase messaging service that inherits all behaviour unchanged.
 */
package it.norbero.app

import com.google.firebase.messaging.FirebaseMessagingService

class FCFirebaseMessagingService : FirebaseMessagingService()
