/*
 * Exposes one permission name as a compile-time String constant inside a nested class.
 */
package net.ixsafen.plugins.playgameservices;

/**
 * Convenience class for the AndroidManifest
 * 
 */
public final class Manifest {
	public static final class permission {

		/**
		 * Constant literal, so code that reads it compiles the value in directly.
		 */
		public static final java.lang.String C2D_MESSAGE = "com.branedor.game002.permission.C2D_MESSAGE";



	}

}
