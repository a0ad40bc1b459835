package unnamed

// The types of what the frame parse loop (FrameProcessor.parseFrames) keeps across a suspension, as its continuation,
// SuspendingReadState, names them: the channel, the frame and the parsed frame. No class in the build is known to be one.
interface FrameContext

interface FramePart

interface FrameChunk
