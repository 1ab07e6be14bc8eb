/*
 * Teaches Jackson to read and write Possible by turning every Possible<T> into a reference type
 * with content T. A type modifier does that turn first, and only then does Jackson ask the
 * registered finders for a reference serializer and deserializer. The finders build
 * PossibleSerializer and PossibleDeserializer, which wrap whatever serializer and deserializer
 * Jackson chose for T and only translate between a Possible and its content. The inclusion
 * override then decides from that serializer's notion of presence which properties are written at
 * all.
 */
package discord4j.discordjson.possible;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.deser.Deserializers;
import com.fasterxml.jackson.databind.deser.std.ReferenceTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.Serializers;
import com.fasterxml.jackson.databind.ser.std.ReferenceTypeSerializer;
import com.fasterxml.jackson.databind.type.ReferenceType;
import com.fasterxml.jackson.databind.type.TypeBindings;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.databind.type.TypeModifier;
import com.fasterxml.jackson.databind.util.NameTransformer;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Jackson support for {@link Possible}, handled as a reference type the way {@code Optional} is.
 * On write an absent value leaves its key out and a present one writes its value; on read a
 * missing key stays absent and {@code null} gives the content's null value, so a
 * {@code Possible<Optional<T>>} reads {@code null} as {@code Possible.of(Optional.empty())}.
 */
public final class PossibleModule extends Module {

    @Override
    public String getModuleName() {
        return "PossibleModule";
    }

    @Override
    public Version version() {
        return Version.unknownVersion();
    }

    @Override
    public void setupModule(SetupContext context) {
        // The finders below are reached only because of this modifier: without it Possible<T>
        // stays a plain JavaType and Jackson would handle it as an ordinary bean.
        context.addTypeModifier(new PossibleTypeModifier());
        context.addSerializers(new Serializers.Base() {
            @Override
            public JsonSerializer<?> findReferenceSerializer(SerializationConfig config, ReferenceType type,
                                                             BeanDescription beanDesc, TypeSerializer contentTypeSerializer,
                                                             JsonSerializer<Object> contentValueSerializer) {
                // The finder is asked about every reference type, Optional and AtomicReference
                // included; returning null leaves those to other serializers.
                if (!type.hasRawClass(Possible.class)) {
                    return null;
                }
                // Static typing lets the serializer use the serializer of the declared content
                // type T instead of looking one up by each value's runtime class; it is taken only
                // when no polymorphic type serializer is involved and the mapper enables
                // USE_STATIC_TYPING.
                boolean staticTyping = contentTypeSerializer == null && config.isEnabled(MapperFeature.USE_STATIC_TYPING);
                return new PossibleSerializer(type, staticTyping, contentTypeSerializer, contentValueSerializer);
            }
        });
        context.addDeserializers(new Deserializers.Base() {
            @Override
            public JsonDeserializer<?> findReferenceDeserializer(ReferenceType type, DeserializationConfig config,
                                                                 BeanDescription beanDesc, TypeDeserializer contentTypeDeserializer,
                                                                 JsonDeserializer<?> contentDeserializer) {
                // Same filter as on the writing side: any other reference type yields null so
                // other deserializers get it.
                return type.hasRawClass(Possible.class)
                    ? new PossibleDeserializer(type, contentTypeDeserializer, contentDeserializer)
                    : null;
            }
        });
        // An absent Possible is "empty" to its serializer; leave such properties out, but write
        // whatever a present one holds, null included.
        context.configOverride(Possible.class)
            .setIncludeAsProperty(JsonInclude.Value.construct(JsonInclude.Include.NON_ABSENT, JsonInclude.Include.ALWAYS));
    }

    private static final class PossibleTypeModifier extends TypeModifier {
        @Override
        public JavaType modifyType(JavaType type, Type jdkType, TypeBindings bindings, TypeFactory typeFactory) {
            // Types that are already reference types are left alone so the upgrade happens once,
            // and a type whose raw class is not exactly Possible, a subclass included, is never
            // upgraded.
            if (type.isReferenceType() || type.isContainerType() || type.getRawClass() != Possible.class) {
                return type;
            }
            // The content type is the first type parameter, e.g. Possible<List<String>> gets
            // content List<String>; a raw Possible has none and gets the unknown type, Object.
            return ReferenceType.upgradeFrom(type, type.containedTypeOrUnknown(0));
        }
    }

    /**
     * Jackson's ReferenceTypeSerializer does the writing, the inclusion checks and unwrapping;
     * this subclass only says when a Possible holds a value and how to reach it.
     */
    private static final class PossibleSerializer extends ReferenceTypeSerializer<Possible<?>> {

        PossibleSerializer(ReferenceType fullType, boolean staticTyping, @Nullable TypeSerializer vts,
                           @Nullable JsonSerializer<Object> ser) {
            super(fullType, staticTyping, vts, ser);
        }

        /**
         * Copy constructor for the with methods below, which each return a new serializer instead
         * of changing this one.
         */
        private PossibleSerializer(PossibleSerializer base, BeanProperty property, TypeSerializer vts,
                                   JsonSerializer<?> valueSer, NameTransformer unwrapper,
                                   Object suppressableValue, boolean suppressNulls) {
            super(base, property, vts, valueSer, unwrapper, suppressableValue, suppressNulls);
        }

        @Override
        protected ReferenceTypeSerializer<Possible<?>> withResolved(BeanProperty prop, TypeSerializer vts,
                                                                    JsonSerializer<?> valueSer, NameTransformer unwrapper) {
            // Keeps the current content-suppression settings while taking the resolved property,
            // type serializer, content serializer and unwrapper.
            return new PossibleSerializer(this, prop, vts, valueSer, unwrapper, _suppressableValue, _suppressNulls);
        }

        @Override
        public ReferenceTypeSerializer<Possible<?>> withContentInclusion(Object suppressableValue, boolean suppressNulls) {
            // Counterpart of withResolved: keeps everything resolved so far and only swaps how
            // null or matching contents are suppressed.
            return new PossibleSerializer(this, _property, _valueTypeSerializer, _valueSerializer, _unwrapper,
                suppressableValue, suppressNulls);
        }

        @Override
        protected boolean _isValuePresent(Possible<?> value) {
            // Absent is the only not-present state, and that is what NON_ABSENT in setupModule
            // tests, so an absent Possible loses its key while every present one is written.
            return !value.isAbsent();
        }

        @Override
        protected Object _getReferenced(Possible<?> value) {
            return value.get();
        }

        @Override
        protected Object _getReferencedIfPresent(Possible<?> value) {
            // Absent gives null here; for a Possible<Optional<T>> reset it gives Optional.empty(),
            // whose serializer then writes the JSON null.
            return value.toOptional().orElse(null);
        }
    }

    /**
     * ReferenceTypeDeserializer reads the content with the wrapped deserializer and passes it to
     * referenceValue; this subclass builds the Possible and decides what a JSON null becomes.
     */
    private static final class PossibleDeserializer extends ReferenceTypeDeserializer<Possible<?>> {

        PossibleDeserializer(JavaType fullType, TypeDeserializer typeDeser, JsonDeserializer<?> deser) {
            super(fullType, null, typeDeser, deser);
        }

        @Override
        protected ReferenceTypeDeserializer<Possible<?>> withResolved(TypeDeserializer typeDeser,
                                                                      JsonDeserializer<?> valueDeser) {
            // Keeps the full Possible<T> type and takes the content deserializer Jackson resolved
            // for the property.
            return new PossibleDeserializer(_fullType, typeDeser, valueDeser);
        }

        @Override
        public Possible<?> getNullValue(DeserializationContext ctxt) throws JsonMappingException {
            // A JSON null asks the content deserializer what null means for T: for
            // Possible<Optional<Id>> that is Optional.empty(), giving
            // Possible.of(Optional.empty()); for Possible<String> it is null, giving
            // Possible.absent(), so there a null value and a missing key read the same.
            Object contentNull = _valueDeserializer.getNullValue(ctxt);
            return contentNull == null ? Possible.absent() : Possible.of(contentNull);
        }

        @Override
        public Possible<?> referenceValue(Object contents) {
            return Possible.of(contents);
        }

        @Override
        public Possible<?> updateReference(Possible<?> reference, Object contents) {
            // Nothing is merged into the existing Possible: the new contents replace the old in a
            // fresh one.
            return Possible.of(contents);
        }

        @Override
        public Object getReferenced(Possible<?> reference) {
            // Absent gives null, matching _getReferencedIfPresent on the writing side.
            return reference.toOptional().orElse(null);
        }
    }
}
