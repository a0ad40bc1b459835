package unnamed

// The classes that DispatchFunction3's module lambdas (kinds 8 and 9) define in Koin. The first commit names them
// only there: they hold nothing, and nothing gets them yet. AuthStore is defined by the ThemeStore the module is
// made with, and ListStore and ThemeColors by the ones kind 9 is made with.

interface AuthStore

class AccountStore

class ThemeStore : AuthStore

class ProfileRepository

class SessionManager

class DeviceRegistry

class AccountService

class SyncScheduler

class ProfileFactory

class ItemFormatter

class ListStore

class ListRepository

class ScreenController

/** The qualifier of the settings screens' preferences. */
class SettingsScreens
