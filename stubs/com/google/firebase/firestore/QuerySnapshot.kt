// Stand-in for com.google.firebase.firestore.QuerySnapshot (Cloud Firestore SDK, not served here):
// the documents a query found, in its order.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
