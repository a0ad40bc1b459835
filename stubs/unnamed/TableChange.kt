// Room's transaction scope: the connection a transaction block runs on.
package unnamed

typealias TableChange = SqlConnection
