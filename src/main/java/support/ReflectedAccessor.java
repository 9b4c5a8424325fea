/*
 * Single-argument property reference whose invoke simply calls get. Its getter and delegate come
 * from the reflected form that ReflectionSupport.property builds for this reference, cast to
 * UnaryProperty. That cast throws if the reflected form is some other type.
 */
package support;

public abstract class ReflectedAccessor extends PropertyReferenceBase implements UnaryProperty {
	@Override
	protected ReflectedCallable computeReflected() {
		return ReflectionSupport.property(this);
	}

	@Override
	public Object invoke(Object object) {
		return this.get(object);
	}

	public ReflectedAccessor() {}
	public ReflectedAccessor(Object object) { super(object); }
	public ReflectedAccessor(Object object, Class clazz, String name, String desc, int flag) { super(object, clazz, name, desc, flag); }

	@Override
	public UnaryProperty.Getter getGetter() {
		return ((UnaryProperty)this.getReflected()).getGetter();
	}

	@Override
	public Object getDelegate(Object object) {
		return ((UnaryProperty)this.getReflected()).getDelegate(object);
	}

	public ReadableProperty.Getter getReadableGetter() {
		return this.getGetter();
	}
}
