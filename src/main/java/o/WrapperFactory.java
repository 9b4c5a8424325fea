/*
 * Static entry points for reflection helpers. They wrap a Class in class or package reference
 * objects. They render lambdas and functions to text through ReflectionFactory's static renderers.
 * They return function and property references unchanged under their reflected interface types.
 */
package o;

public final class WrapperFactory {
   public static SubMenuWrapperICS classOf(Class type) {
      return new ClassReference(type);
   }

   public static DeclarationContainer forClassDefault(Class type) {
      return forClass(type, "");
   }

   public static DeclarationContainer forClass(Class type, String name) {
      return new PackageReference(type, name);
   }

   public static String nameOf(RenderableLambda lambda) {
      return ReflectionFactory.renderLambda(lambda);
   }

   public static String nameOfFunction(RenderableFunction function) {
      return ReflectionFactory.renderFunction(function);
   }

   public static ReflectedFunction function(FunctionReference reference) {
      // This and the four methods below only widen the static type and return the same object.
      return reference;
   }

   public static ReflectedProperty property(PropertyReference reference) {
      return reference;
   }

   public static ReflectedMutableProperty mutableProperty(MutablePropertyReference reference) {
      return reference;
   }

   public static ReflectedMemberProperty memberProperty(MemberPropertyReference reference) {
      return reference;
   }

   public static ReflectedMutableMemberProperty mutableMemberProperty(MutableMemberPropertyReference reference) {
      return reference;
   }

   private static final ReflectionFactory FACTORY;

   static {
      ReflectionFactory factory = null;
      try {
         // Loading by name keeps the full implementation optional at runtime. newInstance also
         // needs an accessible no-argument constructor.
         factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         // full reflection is not available; the default factory is used below
      }
      // Any caught failure leaves factory null and falls back to the base ReflectionFactory, so
      // FACTORY is never null.
      FACTORY = factory == null ? new ReflectionFactory() : factory;
   }
}
