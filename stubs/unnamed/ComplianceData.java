// Stand-in for Firebase datatransport's abstract AutoValue ComplianceData.
package unnamed;

public abstract class ComplianceData {
}
