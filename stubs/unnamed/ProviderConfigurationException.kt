// Stand-in for androidx.credentials' GetCredentialProviderConfigurationException: no provider on the device.
package unnamed

class ProviderConfigurationException(message: String?) :
    CredentialRetrievalException("androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION", message)
