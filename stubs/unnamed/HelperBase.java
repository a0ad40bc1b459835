// Stand-in for the library helper that SdkVersionFactoryHolder picks by API level: CompatHelper from 26 on, PreOreoHelper below.
package unnamed;

public interface HelperBase {
}
