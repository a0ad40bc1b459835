package unnamed;

/** The app's text fields under the name that a field's restart block (SwitchLambda2 kind 6) calls. */
public final class TextFields extends TextFieldComposables {
}
