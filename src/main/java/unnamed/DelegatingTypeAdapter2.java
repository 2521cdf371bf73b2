/*
 * Wraps another Gson type adapter that it finds only when first needed, so building this wrapper
 * costs no factory lookup. On the first read or write, it walks the Gson instance's factory list
 * and moves past `filter`, or past the annotation factory when `filter` is not in the list. It
 * caches the first non-null adapter a later factory creates, and uses it for every call after
 * that. Two flags bypass the delegate completely: reads skip the value and writes emit null.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 延迟查找下游适配器的包装适配器：首次读写时才从工厂链中跳过 [filter] 查找下一个可用适配器并缓存；
 * 若设置了跳过标志，则读取时跳过该值、写出时写入 null。
 */
public final class DelegatingTypeAdapter2 extends JsonCodec2 {

    /** 已找到的下游适配器，首次使用时才查找 */
    public JsonCodec2 delegate;

    /** 查找下游适配器时需要越过的工厂 */
    public final ReflectionFilter filter;

    /** 为 true 时读取直接跳过当前值并返回 null */
    public final boolean nullSafeRead;

    /** 为 true 时写出直接写入 null */
    public final boolean nullSafeWrite;

    /** 提供工厂列表的宿主实例 */
    public final Gson gson;

    /** 目标数据类型 */
    public final TypeToken type;

    public DelegatingTypeAdapter2(ReflectionFilter filter, boolean nullSafeRead, boolean nullSafeWrite, Gson gson, TypeToken type) {
        this.filter = filter;
        this.nullSafeRead = nullSafeRead;
        this.nullSafeWrite = nullSafeWrite;
        this.gson = gson;
        this.type = type;
    }

    @Override
    public final Object read(JsonInput reader) throws MalformedURLException, UnknownHostException, JsonFormatException {
        // When this flag is set, no delegate is ever looked up for reads, so an unsupported type
        // causes no error here.
        if (this.nullSafeRead) {
            reader.skipValue();
            return null;
        }

        // `read` and `write` fill the same cache, so whichever runs first pays for the lookup and
        // the other reuses its result.
        JsonCodec2 adapter = this.delegate;
        if (adapter == null) {
            Gson gsonInstance = this.gson;
            List factories = (List) gsonInstance.factories;

            // 工厂列表中没有 filter 时，改为越过注解适配器工厂
            Object skipPast = this.filter;
            // The fallback keeps the search anchored when this wrapper came from a factory that is
            // not registered in the list itself.
            if (!factories.contains(skipPast)) {
                skipPast = (AnnotationCodecFactory) gsonInstance.annotationFactory;
            }

            TypeToken typeToken = this.type;
            Iterator iterator = factories.iterator();
            // Stays 0 until `skipPast` is met; after that, each factory is asked in list order.
            int skipPastFound = 0;

            while (true) {
                if (!iterator.hasNext()) {
                    // 没有任何工厂能处理该类型
                    ErrorThrowers.cannotSerialize(typeToken, "GSON cannot serialize ");
                    return null;
                }

                CodecFactory factory = (CodecFactory) iterator.next();

                // 越过 skipPast 及其之前的工厂
                if (skipPastFound == 0) {
                    if (factory == skipPast) {
                        skipPastFound = 1;
                    }
                    // The `continue` also runs for `skipPast` itself, so the search starts
                    // strictly after it. With factories [A, filter, B, C], A and filter are passed
                    // over, B is asked first, and if B returns null then C is asked.
                    continue;
                }

                adapter = factory.create(gsonInstance, typeToken);
                if (adapter != null) {
                    // Only a non-null adapter is cached, so a factory that declines the type does
                    // not end the search.
                    this.delegate = adapter;
                    break;
                }
            }
        }

        return adapter.read(reader);
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        // Mirrors `nullSafeRead`: the value is never inspected and the delegate is not resolved.
        if (this.nullSafeWrite) {
            writer.nullValue();
            return;
        }

        // Same lookup as in `read`, step for step; a change to the search rule has to be made in
        // both methods.
        JsonCodec2 adapter = this.delegate;
        if (adapter == null) {
            Gson gsonInstance = this.gson;
            List factories = (List) gsonInstance.factories;

            Object skipPast = this.filter;
            if (!factories.contains(skipPast)) {
                skipPast = (AnnotationCodecFactory) gsonInstance.annotationFactory;
            }

            TypeToken typeToken = this.type;
            Iterator iterator = factories.iterator();
            int skipPastFound = 0;

            while (true) {
                if (!iterator.hasNext()) {
                    ErrorThrowers.cannotSerialize(typeToken, "GSON cannot serialize ");
                    return;
                }

                CodecFactory factory = (CodecFactory) iterator.next();

                if (skipPastFound == 0) {
                    if (factory == skipPast) {
                        skipPastFound = 1;
                    }
                    continue;
                }

                adapter = factory.create(gsonInstance, typeToken);
                if (adapter != null) {
                    this.delegate = adapter;
                    break;
                }
            }
        }

        // Reached only after a delegate was cached in an earlier call or in the loop above.
        adapter.write(writer, value);
    }
}
