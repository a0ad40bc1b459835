// Stand-in for Compose's MutatePriority: which mutation may interrupt which.
package unnamed

enum class PageLoadOwner { Default, UserInput, PreventUserInput }
