// Stand-in for Kotlin's Sequence under the name CharSequenceSplitter implements; it is kotlin.sequences.Sequence.
package unnamed;

import kotlin.sequences.Sequence;

public interface LazySequence extends Sequence {
}
