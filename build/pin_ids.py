#!/usr/bin/env python3
"""Keeps the app's hand-kept R.java and the linked resource table on the same ids.

  pin_ids.py gen <R.java> <out values dir> <res dir>...
      writes public.xml pinning every R.java name that the res dirs define to its R.java id, and
      ids.xml declaring the pinned ids that only layouts or menus name (@+id/...).
  pin_ids.py check <R.java> <aapt R.txt>
      fails when a pinned name got another id in the linked table.
"""
import os
import re
import sys

VALUE_TAGS = {"string-array": "array", "integer-array": "array", "declare-styleable": None}


def r_java(path):
    fields, kind = [], None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"public static final int (\w+) = (\d+);", line)
        if m:
            fields.append((kind, m.group(1), int(m.group(2))))
    return fields


def defined(res, names, layout_ids):
    for folder in sorted(os.listdir(res)):
        kind = folder.split("-")[0]
        for f in sorted(os.listdir(os.path.join(res, folder))):
            if not f.endswith(".xml"):
                names[(kind, f.split(".")[0])] = f.split(".")[0]
                continue
            text = open(os.path.join(res, folder, f), encoding="utf-8").read()
            if kind == "values":
                for tag, attrs in re.findall(r"<([\w-]+)\s([^>]*)>", text):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name or tag == "attr":
                        continue
                    if tag in ("enum", "flag"):  # aapt makes an id of each attr value
                        names[("id", name.group(1))] = name.group(1)
                        continue
                    typed = re.search(r'\btype="([^"]+)"', attrs)
                    kind_of = typed.group(1) if tag == "item" and typed else VALUE_TAGS.get(tag, tag)
                    if kind_of:
                        names[(kind_of, name.group(1).replace(".", "_"))] = name.group(1)
            else:
                names[(kind, f.split(".")[0])] = f.split(".")[0]
                layout_ids.update(re.findall(r'"@\+id/(\w+)"', text))


def gen(r_path, out, *res_dirs):
    names, layout_ids = {}, set()
    for res in res_dirs:
        defined(res, names, layout_ids)
    pinned = [(k, names.get((k, n), n), v) for k, n, v in r_java(r_path)
              if (k, n) in names or (k == "id" and n in layout_ids)]
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "public.xml"), "w") as f:
        f.write("<resources>\n")
        f.writelines('  <public type="%s" name="%s" id="0x%08x"/>\n' % p for p in pinned)
        f.write("</resources>\n")
    with open(os.path.join(out, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        f.writelines('  <item type="id" name="%s"/>\n' % n for k, n, _ in pinned
                     if k == "id" and ("id", n) not in names)
        f.write("</resources>\n")


def check(r_path, r_txt):
    linked = {}
    for line in open(r_txt):
        parts = line.split()
        if len(parts) == 4 and parts[0] == "int":
            linked[(parts[1], parts[2])] = int(parts[3], 16)
    wrong = [(k, n, v, linked[(k, n)]) for k, n, v in r_java(r_path)
             if (k, n) in linked and linked[(k, n)] != v]
    for k, n, v, got in wrong:
        print("R.%s.%s is 0x%08x in R.java but 0x%08x in the linked table" % (k, n, v, got), file=sys.stderr)
    sys.exit(1 if wrong else 0)


if __name__ == "__main__":
    {"gen": gen, "check": check}[sys.argv[1]](*sys.argv[2:])
