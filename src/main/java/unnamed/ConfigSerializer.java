/*
 * Single shared ValueEncoder whose class setup builds a descriptor from nested ProtoTag
 * annotations.
 */
package unnamed;

public final class ConfigSerializer implements ValueEncoder {
	public static final ConfigSerializer INSTANCE = new ConfigSerializer();

	static {
		Class<ProtoTag> first = ProtoTag.class;
		Class<ProtoTag> second = ProtoTag.class;
		// Working from the innermost call: a ProtoTagValue of 1 is annotated with ProtoTag, tagged
		// 2, annotated again, tagged 3, annotated once more, then built.
		DescriptorBuilder.build(DescriptorBuilder.annotate(ProtoTag.class,
		                                                   DescriptorBuilder.withTag(
				                                                   DescriptorBuilder.annotate(second,
				                                                                              DescriptorBuilder.withTag(
						                                                                              DescriptorBuilder.annotate(
								                                                                              first,
								                                                                              new ProtoTagValue(
										                                                                              1)),
						                                                                              2)),
				                                                   3)));
	}

	@Override
	public final void encode(Object value, Object context) {
		// Every path throws. A null value first casts the context to EncoderContext, so a context
		// of another type fails with ClassCastException there, and a non-null value gets a
		// ClassCastException.
		if (value == null) {
			EncoderContext encoderContext = (EncoderContext) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
