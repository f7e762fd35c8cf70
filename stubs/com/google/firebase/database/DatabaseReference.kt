// Stand-in for the Firebase Realtime Database (not served): a place in the database.
package com.google.firebase.database

class DatabaseReference internal constructor()
