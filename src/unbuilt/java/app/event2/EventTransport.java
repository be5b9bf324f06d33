/*
 * Declares ways to obtain an EventSender, either from a DatabaseAdapter or from a name, encoding
 * and payload encoder.
 */
package app.event2;

import app.sdk.core.DatabaseAdapter;

import transport.EventSender;

public interface EventTransport {
	@Deprecated
	EventSender transformFor(DatabaseAdapter databaseAdapter);

	EventSender send(String str, Encoding encoding, PayloadEncoder payloadEncoder);
}
