// Stand-in for a Ktor response-pipeline interceptor over its pipeline.
package unnamed;

public final class ResponseAction {
    public final ResponsePipeline pipeline;
    public final Object continuation;

    public ResponseAction(ResponsePipeline pipeline, Object continuation) {
        this.pipeline = pipeline;
        this.continuation = continuation;
    }
}
