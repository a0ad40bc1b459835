// Stand-in for Firebase encoders' FieldDescriptor building, under another outlined name of DescriptorBuilder's steps.
package unnamed;

public final class mf7 extends DescriptorBuilder {
}
