// Stand-in for the state of a channel-backed event delivery, under its merged name.
package unnamed

class ChannelState(val kind: Int)
