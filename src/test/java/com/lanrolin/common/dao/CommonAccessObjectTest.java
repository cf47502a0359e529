/*
 * Binds an in-memory H2 DataSource under jdbc/common in a Jetty JNDI context. It then checks that
 * a minimal DAO opens one connection from it, hands out that same connection until it is closed,
 * and opens a new one afterwards. It also checks that the DAO joins schema and table into the real
 * table name, and that the locator's getDataSource gives null for an unbound name.
 */
package com.lanrolin.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanrolin.common.dto.CommonTransferObject;
import com.lanrolin.common.locators.RiseLocatorSingletonImpl;

import java.sql.Connection;
import java.util.Collection;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A web app's DAO gets its connection from the DataSource bound in JNDI.
 */
public class CommonAccessObjectTest {

	/**
	 * The web app's DAO: only the connection handling of the base class is used
	 */
	static class Dao extends CommonAccessObject {
		Dao() {
			// JNDI name of the DataSource, then schema "SCH" and table "T", which getRealTableName
			// joins as "SCH.T".
			super("jdbc/common", "SCH", "T");
		}

		/**
		 * The data methods only satisfy the base class; the test never calls them.
		 */
		public boolean insertObject(CommonTransferObject coDTO) { return false; }
		public boolean modifyObject(CommonTransferObject coDTO) { return false; }
		public boolean deleteObject(CommonTransferObject coDTO) { return false; }
		public CommonTransferObject getObjectByPrimaryKey(CommonTransferObject coDTO) { return null; }
		public CommonTransferObject getObjectByFilter(CommonTransferObject coDTO) { return null; }
		public Collection getAllObjects() { return null; }
		public Collection getObjectsByFilter(CommonTransferObject coDTO) { return null; }
		public CommonTransferObject getObjectData(CommonTransferObject coDTO) { return null; }
	}

	@BeforeClass
	public static void bindDataSource() throws Exception {
		// Set as a system property, the factory applies to every InitialContext built without its
		// own environment.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.eclipse.jetty.jndi.InitialContextFactory");
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:common");
		InitialContext context = new InitialContext();
		// The jdbc subcontext must exist before a name under it can be bound.
		context.createSubcontext("jdbc");
		context.bind("jdbc/common", dataSource);
	}

	@Test
	public void opensReusesAndReopensTheConnection() throws Exception {
		Dao dao = new Dao();
		dao.openConnection();
		Connection first = dao.getConnection();
		assertTrue(first.isValid(1));
		// A second open while a connection is held keeps the same one.
		dao.openConnection();
		assertSame(first, dao.getConnection());

		dao.closeConnection();
		assertTrue(first.isClosed());
		dao.openConnection();
		assertNotSame(first, dao.getConnection());
		assertFalse(dao.getConnection().isClosed());
		dao.closeConnection();
		assertEquals("SCH.T", dao.getRealTableName());
	}

	@Test
	public void unboundNameGivesNoDataSource() {
		assertNull(new RiseLocatorSingletonImpl().getDataSource("jdbc/unbound"));
	}
}
