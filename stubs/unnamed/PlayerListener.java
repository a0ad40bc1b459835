// Stand-in for Media3's DRM event dispatcher under its minified name: whom a license step reports to.
package unnamed;

public final class PlayerListener {
}
