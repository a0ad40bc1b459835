// Stands in for Room's DBUtil.dropFtsSyncTriggers, run before migrations.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MigrationHelper {
    private MigrationHelper() {
    }

    public static void afterMigrate(SqlConnection connection) {
        List<String> triggers = new ArrayList<>();
        SqlStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggers.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                SqlUtils.execute(connection, "DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
