/*
 * Source of PipelineResult flows for an Integer PipelineRequest, with shared default converter and
 * scheduler instances.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface DataPipelineProvider {

    final class Defaults {
        public static final DefaultConverter converter = new DefaultConverter();
        public static final DefaultScheduler scheduler = new DefaultScheduler();
    }

    Flow<PipelineResult> fetchData(PipelineRequest<Integer> pipelineRequest);
}
