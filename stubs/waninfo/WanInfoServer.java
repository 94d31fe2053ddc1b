/*
 * Stand-in for NETLook's WAN info server, which cannot be had here. It answers every request on
 * any path, also one sent to it as a proxy (an absolute URI in the request line), with
 * <netlook><ip>...</ip><dns>...</dns></netlook>: the caller's address as this server sees it, and
 * that address's host name from a reverse lookup. It listens on loopback only.
 *
 * Run: java stubs/waninfo/WanInfoServer.java PORT
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class WanInfoServer
{
	public static void main(String[] args) throws Exception
	{
		InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0]));
		HttpServer server = HttpServer.create(address, 0);

		server.createContext("/", exchange -> {
			InetAddress caller = exchange.getRemoteAddress().getAddress();
			byte[] body = ("<netlook><ip>" + caller.getHostAddress() + "</ip><dns>" + caller.getCanonicalHostName()
					+ "</dns></netlook>").getBytes(StandardCharsets.UTF_8);

			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try(OutputStream out = exchange.getResponseBody())
			{
				out.write(body);
			}
		});
		server.start();
		System.out.println("WAN info stand-in on " + address);
	}
}
