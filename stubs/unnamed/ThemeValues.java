// Stand-in for Material's theme values as the first commit's composables read them: the dialog and menu styles and the
// time picker's colours. The app's theme (AppTheme) is one.
package unnamed;

public class ThemeValues {
    public static final ThemeValues DEFAULT = new ThemeValues();
    public final DialogStyle dialogStyle = new DialogStyle();
    public final MenuStyle menuStyle = new MenuStyle();
    public final ShowModifier colors = new ShowModifier();
}
