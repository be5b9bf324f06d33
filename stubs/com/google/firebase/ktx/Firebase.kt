// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx.Firebase), which the Firebase stand-ins'
// extensions hang on (Firebase.storage). Own code.
package com.google.firebase.ktx

object Firebase
