package unnamed

/** Records the last message index of [hash] whose replies have been handled. */
fun PreferenceStore.saveLastHandledTurn(turn: Int, hash: String?) {
    preferences.edit()
        .putInt("PREF_KEY_BRAIN_LAST_HANDLED_TURN", turn)
        .putString("PREF_KEY_BRAIN_LAST_HANDLED_HASH", hash)
        .apply()
}
