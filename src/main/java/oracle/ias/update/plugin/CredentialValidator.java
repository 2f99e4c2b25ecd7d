/*
 * Abstract check that accepts or rejects a username and password pair.
 */
package oracle.ias.update.plugin;

public abstract class CredentialValidator {
	public abstract boolean validate(String username, String password);
}
