package unnamed

/** A short name for a SmaBle3 frame in logs: its key as four hex digits. */
fun describeFrame(frame: SmaBleFrame): String = "key 0x" + frame.key.toString(16).padStart(4, '0')
