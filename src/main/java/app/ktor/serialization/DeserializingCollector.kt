/*
 * Turns each emitted converter into its deserialize result for the shared channel and passes that
 * result downstream, so results arrive one per converter in upstream order.
 */
package app.ktor.serialization

import io.ktor.serialization.ContentConverter
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class DeserializingCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val content: ByteReadChannel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val converter = value as ContentConverter
        downstream.emit(converter.deserialize(charset, typeInfo, content))
    }
}
