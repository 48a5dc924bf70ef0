package net.ixsafen.plugins.admob;

/**
 * Convenience class for the AndroidManifest
 * 
 */
public final class Manifest {
	public static final class permission {

		/**
		 * Must exactly match the permission name declared in AndroidManifest; Android compares
		 * permission names as strings.
		 */
		public static final java.lang.String C2D_MESSAGE = "com.branedor.game002.permission.C2D_MESSAGE";



	}

}
