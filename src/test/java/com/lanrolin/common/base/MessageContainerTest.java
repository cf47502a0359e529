/*
 * Checks that a MessageContainer keeps SimpleMessage objects as an ordered, indexed list: an
 * insert shifts later items, set and remove give back the element they replace or take out, and
 * the array, the iterator and a Java serialization round trip all keep that order.
 */
package com.lanrolin.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;

import org.junit.Test;

/**
 * The messages that a web app collects for a page.
 */
public class MessageContainerTest {

	@Test
	public void holdsTheMessagesInOrder() throws Exception {
		MessageContainer messages = new MessageContainer();
		SimpleMessage saved = new SimpleMessage("saved");
		SimpleMessage sent = new SimpleMessage("sent");
		messages.add(saved);
		messages.add(sent);
		// Index 1 goes between the two and moves "sent" to index 2; the printed form joins each
		// message's toString.
		messages.add(1, new SimpleMessage("checked"));
		assertEquals("[saved, checked, sent]", messages.toString());
		assertEquals("checked", messages.get(1).getMessage());

		assertSame(sent, messages.set(2, new SimpleMessage("mailed")));
		assertSame(saved, messages.remove(0));
		SimpleMessage[] array = messages.toArray();
		assertEquals(2, array.length);
		assertEquals("checked", array[0].getMessage());
		Iterator iterator = messages.iterator();
		assertSame(array[0], iterator.next());
		assertSame(array[1], iterator.next());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The copy must show the same messages after serializing, which needs SimpleMessage to be
		// Serializable as well.
		new ObjectOutputStream(bytes).writeObject(messages);
		MessageContainer copy = (MessageContainer) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))
				.readObject();
		assertEquals("[checked, mailed]", copy.toString());
	}
}
