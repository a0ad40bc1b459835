package unnamed

/** No user is stored: no one is signed in. */
class UserLookupException : Exception("No signed-in user")
