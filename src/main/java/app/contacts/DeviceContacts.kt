package app.contacts

import android.content.Context
import android.provider.ContactsContract
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import phone.PhoneNumberParser

/** The phone's contacts that have a number, each with its numbers, split by the given countries (needs READ_CONTACTS). */
fun readDeviceContacts(context: Context, countryIso: String? = null, networkCountryIso: String? = null): List<OneContactInfo> {
    val contacts = ArrayList<OneContactInfo>()
    // A null cursor gives an empty list rather than an error.
    context.contentResolver.query(
        ContactsContract.Contacts.CONTENT_URI,
        arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER),
        null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            // Indexes follow the projection order: 0 is _ID, 1 is DISPLAY_NAME, 2 is
            // HAS_PHONE_NUMBER.
            val id = cursor.getString(0)
            val hasPhone = cursor.getInt(2)
            // Contacts without a number are skipped, so every contact kept has a non-zero
            // hasPhone.
            if (hasPhone == 0) continue
            // Each contact kept runs a phone query of its own, so the list order stays the name
            // order of the outer query.
            contacts.add(OneContactInfo(id, cursor.getString(1), readContactPhones(context, id, countryIso, networkCountryIso), hasPhone))
        }
    }
    return contacts
}

/** One contact's numbers, each split into calling code and national number by the given countries. */
fun readContactPhones(context: Context, contactId: String, countryIso: String?, networkCountryIso: String?): List<PhoneInfo> {
    val phones = ArrayList<PhoneInfo>()
    context.contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(contactId), null
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            // A row with a null number is skipped, not stored as empty.
            val number = cursor.getString(0) ?: continue
            val parsed = PhoneNumberParser.parseNumberWithFallback(number, countryIso, networkCountryIso)
            // The raw number is kept beside the parsed parts. Numbers that parse as invalid are
            // kept too, with isValid false.
            phones.add(PhoneInfo(contactId, number, parsed.phoneNumber, parsed.countryCode, parsed.isValid))
        }
    }
    return phones
}
