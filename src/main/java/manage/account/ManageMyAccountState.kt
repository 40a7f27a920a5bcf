/*
 * Holds the account description text, which stays empty until ManageMyAccountViewModel fills it at
 * init.
 */
package manage.account

data class ManageMyAccountState(var registeredByAccountType: String = "")
