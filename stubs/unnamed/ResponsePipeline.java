// Stand-in for Ktor's client pipelines that a plugin installs into: the request's and the response's phases.
package unnamed;

public final class ResponsePipeline {
    public final Store first = new Store();
    public final Store second = new Store();
}
