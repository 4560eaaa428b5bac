/*
 * Builds a cold flow of deserialize results: collecting it collects the converter flow through a
 * DeserializingCollector, so no converter runs until collection starts, and stopping the collector
 * early skips the rest.
 */
package app.ktor.serialization

import io.ktor.serialization.ContentConverter
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeserializingFlow(
    private val upstream: Flow<ContentConverter>,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val content: ByteReadChannel
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            DeserializingCollector(
                collector,
                charset,
                typeInfo,
                content
            )
        )
    }
}
