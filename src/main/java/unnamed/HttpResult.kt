package unnamed

import java.io.Reader

/** A finished backend call as error mapping reads it: its status and its body. */
class HttpResult(val status: Status, val body: Reader?) {
    class Status(val code: Int)
}
