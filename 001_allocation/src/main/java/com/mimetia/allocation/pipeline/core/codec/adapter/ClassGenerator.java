/*
 * Builds one class from bytecode written with Spring's repackaged ASM and loads it. The naming
 * policy must be set, since createClass reads it first. The superclass, serialVersionUID and
 * properties are optional. Each createClass call defines the class in a fresh loader, so two calls
 * give two distinct classes with the same name.
 */
package com.mimetia.allocation.pipeline.core.codec.adapter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.asm.ClassWriter;
import org.springframework.asm.MethodVisitor;
import org.springframework.asm.Opcodes;
import org.springframework.asm.Type;

/**
 * Makes a serializable class at run time: the name of its naming policy, a superclass (an
 * interface is implemented by a class that extends Object), a serialVersionUID, one private field
 * per property and a public no-argument constructor.
 */
public class ClassGenerator {

	private DefaultNamingPolicy namingPolicy;

	/**
	 * Defaults to Object. If this is an interface, the class extends Object and implements it
	 * instead.
	 */
	private Class<?> superclass = Object.class;

	/**
	 * Boxed so that null means the field is not written at all.
	 */
	private Long serialVersionUID;

	/**
	 * Keeps insertion order, so fields are declared in the order addProperty was called. Adding a
	 * name twice keeps its first position with the last type.
	 */
	private final Map<String, Class<?>> properties = new LinkedHashMap<>();

	public void setNamingPolicy(DefaultNamingPolicy namingPolicy) {
		this.namingPolicy = namingPolicy;
	}

	public void setSuperclass(Class<?> superclass) {
		this.superclass = superclass;
	}

	public void setSerialVersionUID(long serialVersionUID) {
		this.serialVersionUID = serialVersionUID;
	}

	public void addProperty(String name, Class<?> type) {
		properties.put(name, type);
	}

	public Class<?> createClass() {
		String className = namingPolicy.getClassName();
		String superName = superclass.isInterface() ? Type.getInternalName(Object.class) : Type.getInternalName(superclass);
		String[] interfaces = superclass.isInterface() ? new String[] {Type.getInternalName(superclass)} : null;

		// COMPUTE_MAXS lets ASM work out the stack and local sizes, which is why visitMaxs(0, 0)
		// below is enough.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, className.replace('.', '/'), null, superName, interfaces);
		if (serialVersionUID != null) {
			writer.visitField(Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL, "serialVersionUID", "J", null, serialVersionUID).visitEnd();
		}
		for (Map.Entry<String, Class<?>> property : properties.entrySet()) {
			writer.visitField(Opcodes.ACC_PRIVATE, property.getKey(), Type.getDescriptor(property.getValue()), null, null).visitEnd();
		}
		MethodVisitor constructor = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
		constructor.visitCode();
		constructor.visitVarInsn(Opcodes.ALOAD, 0);
		// The generated constructor makes only this call, so the superclass must have an
		// accessible no-argument constructor.
		constructor.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", "()V", false);
		constructor.visitInsn(Opcodes.RETURN);
		constructor.visitMaxs(0, 0);
		constructor.visitEnd();
		writer.visitEnd();

		// Uses the superclass's loader as parent so the new class can see that superclass.
		// Bootstrap classes such as Object have a null loader, and then this class's loader is
		// used instead.
		ClassLoader parent = superclass.getClassLoader() != null ? superclass.getClassLoader() : ClassGenerator.class.getClassLoader();
		return new GeneratedClassLoader(parent).define(className, writer.toByteArray());
	}

	private static final class GeneratedClassLoader extends ClassLoader {

		private GeneratedClassLoader(ClassLoader parent) {
			super(parent);
		}

		private Class<?> define(String name, byte[] bytes) {
			return defineClass(name, bytes, 0, bytes.length);
		}
	}
}
