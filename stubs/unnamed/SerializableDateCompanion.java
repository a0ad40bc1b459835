// Stand-in for kotlinx-datetime's LocalDate.Companion, which SerializableDate holds.
package unnamed;

public final class SerializableDateCompanion {
}
