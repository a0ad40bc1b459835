package unnamed

/** The Wi-Fi handoff record's fields by their type tags, in the constructor's order. */
fun ScanRecordBuilder.copy(
    tag1: String? = ssid, tag2: String? = password, tag3: String? = ip, tag4: Int? = state, tag5: Int? = mode,
    tag9: Int? = port, tag10: String? = path, tag11: String? = protocol, tag12: String? = mac,
) = ScanRecordBuilder(tag1, tag2, tag3, tag4, tag5, tag9, tag10, tag11, tag12)
