/*
 * Base for activities that unlock with a fingerprint. initFingerprint fetches the fingerprint
 * manager, keyguard manager and key store. startAuthentication then builds a cipher from the
 * public key of the stored certificate and shows a fingerprint dialog carrying it. initFingerprint
 * must run first, since createCipher uses keyStore. Subclasses override onAuthenticated, which
 * returns false by default.
 */
package mobile.banking.activity;

import android.app.FragmentManager;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Log;

import java.security.KeyStore;

import javax.crypto.Cipher;

import mob.banking.android.pasargad.R;

import unnamed.FingerprintCallback;
import unnamed.FingerprintDialog;
import unnamed.FingerprintException;
import unnamed.FingerprintUtil;

public abstract class FingerprintActivity extends GeneralActivity implements FingerprintCallback
{
	private static final String TAG = FingerprintActivity.class.getName();

	FingerprintDialog dialog;

	protected FingerprintManager fingerprintManager;
	protected KeyguardManager keyguardManager;
	protected KeyStore keyStore;

	protected final void initFingerprint()
	{
		fingerprintManager = FingerprintUtil.getFingerprintManager(this);
		keyguardManager = FingerprintUtil.getKeyguardManager(this);
		keyStore = FingerprintUtil.getKeyStore();

		// The boolean result is ignored; a failed load is only logged.
		loadKeyStore();
	}

	private boolean loadKeyStore()
	{
		try
		{
			// A null load parameter is the way a provider-backed store such as the Android key
			// store is opened.
			keyStore.load(null);

			return true;
		}
		catch (Exception e)
		{
			Log.d(TAG, e.getClass().getSimpleName(), e);

			return false;
		}
	}

	protected final void startAuthentication() throws FingerprintException
	{
		Cipher cipher = createCipher();

		// A null cipher means the key was invalidated. In that case no dialog is shown and the
		// method returns without an error.
		if (cipher != null)
		{
			FragmentManager fragmentManager = getFragmentManager();

			dialog = new FingerprintDialog(this);
			dialog.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
			dialog.setUseFingerprint(true);
			dialog.show(fragmentManager, "");
		}
	}

	@Override
	public boolean onAuthenticated(Cipher cipher, boolean ok)
	{
		return false;
	}

	private Cipher createCipher() throws FingerprintException
	{
		Cipher cipher = null;

		try
		{
			cipher = FingerprintUtil.createCipher();

			keyStore.load(null);
			cipher.init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(FingerprintUtil.getKeyAlias()).getPublicKey());
		}
		catch (KeyPermanentlyInvalidatedException e)
		{
			Log.d("", e.getClass().getSimpleName(), e);

			cipher = null;
		}
		catch (Exception e)
		{
			// Every other failure is wrapped in a FingerprintException with a localized message
			// for the caller.
			throw new FingerprintException(getString(R.string.finger_alert_16), e);
		}

		return cipher;
	}
}
