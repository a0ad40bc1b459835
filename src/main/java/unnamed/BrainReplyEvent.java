/*
 * Immutable value holding a hash string, a turn number and a ChatRequest reply, with equality,
 * hashing and toString over all three fields; getConversationId and getEventId return hash and
 * turn.
 */
package unnamed;

public final class BrainReplyEvent {
   public final String hash;
   public final int turn;
   public final ChatRequest reply;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BrainReplyEvent) {
            BrainReplyEvent event = (BrainReplyEvent)other;
            // reply is dereferenced directly, so it must not be null here, while hash is compared
            // through CharUtils.equal.
            if (CharUtils.equal(this.hash, event.hash) && this.turn == event.turn && this.reply.equals(event.reply)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // A null hash contributes 0, but reply must be non-null because its hashCode is called
      // directly.
      return this.reply.hashCode() + ObjectCreator.combine(this.turn, (this.hash == null ? 0 : this.hash.hashCode()) * 31, 31);
   }

   public String toString() {
      return "BrainReplyEvent(hash=" + this.hash + ", turn=" + this.turn + ", reply=" + this.reply + ")";
   }

   public BrainReplyEvent(String hash, int turn, ChatRequest reply) {
      this.hash = hash;
      this.turn = turn;
      this.reply = reply;
   }

   /** The names the glasses side reads the conversation and the message index under. */
   public String getConversationId() {
      return this.hash;
   }

   public int getEventId() {
      return this.turn;
   }
}
